package com.dordevio.phone.ui.event;

/**
 * Posted when the user confirms LookMoreDialog: the full category-1 list opens.
 */
public class LookMoreEvent {
}

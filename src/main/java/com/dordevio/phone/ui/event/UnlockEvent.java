package com.dordevio.phone.ui.event;

/**
 * Posted when the user confirms LockDialog: the wallpaper last tapped is unlocked.
 */
public class UnlockEvent {
}

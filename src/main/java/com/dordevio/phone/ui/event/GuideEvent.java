package com.dordevio.phone.ui.event;

/**
 * Posted by a guide page's button: the guide moves on to its next page.
 */
public class GuideEvent {
}

/*
 * Stand-in for AndroidAutoSize, me.jessyan.autosize (not served by any registry here): the marker
 * an activity implements to opt out of screen adaptation. A marker only: nothing adapts here.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

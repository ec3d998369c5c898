/*
 * Callback that delivers an Object result, its CollageItem and an int.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface ResultCallback {
    void onResult(Object bitmap, CollageItem collageItem, int n);
}

/*
 * Callback that receives a result object along with a collage item and an index.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface ResultCallback2 {
    void onResult(Object result, CollageItem collageItem, int index);
}

/*
 * A callback that reports a progress value together with the total it counts toward.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface ProgressListener {

    public void onProgress(int progress, int total);

}

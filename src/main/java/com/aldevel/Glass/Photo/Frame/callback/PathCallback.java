/*
 * Receives a file path string once it is ready.
 */
package com.aldevel.Glass.Photo.Frame.callback;

public interface PathCallback {
	public abstract void onPathReady(String pathString);
}

/*
 * Universal-Image-Loader (com.nostra13.universalimageloader 1.9.5) under the renamed names the app
 * calls: each class hands on to the served library.
 */
package com.a.a.b.a;

/** QueueProcessingType. */
public enum h {
	FIFO, LIFO
}

/*
 * Universal-Image-Loader (com.nostra13.universalimageloader 1.9.5) under the renamed names the app
 * calls: each class hands on to the served library.
 */
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Md5FileNameGenerator. */
public class c extends Md5FileNameGenerator {
}

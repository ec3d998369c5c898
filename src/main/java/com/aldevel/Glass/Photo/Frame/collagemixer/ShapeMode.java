/*
 * Declares a two-value enum with no fields or behavior.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public enum ShapeMode {
  Ubhais,
  Aaadis
}

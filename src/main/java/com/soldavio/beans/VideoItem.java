/*
 * Declares a bean type with no fields or methods of its own.
 */
package com.soldavio.beans;

public class VideoItem {
}

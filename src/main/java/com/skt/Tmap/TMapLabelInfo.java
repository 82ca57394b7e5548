/*
 * Empty class; findReverseLabel passes a fresh instance to its callback.
 */
package com.skt.Tmap;

public class TMapLabelInfo {
}

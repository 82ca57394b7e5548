/*
 * Declares an empty class with no fields or methods.
 */
package com.skt.Tmap;

public class TMapAddressInfo {}

/*
 * Holds one circle's fill and stroke alpha, both starting at -1, which TMapCircleLayer applies
 * when drawing.
 */
package com.skt.Tmap;

public class TMapCircle
{
    int fillAlpha = -1;
    int strokeAlpha = -1;
}

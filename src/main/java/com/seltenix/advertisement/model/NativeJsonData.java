package com.seltenix.advertisement.model;

/** Where and how big one part of a native template is drawn, from the game-client JSON. */
public class NativeJsonData {
    public int width;
    public int height;
    public int x;
    public int y;
    public String color;
    public String bgColor;
}

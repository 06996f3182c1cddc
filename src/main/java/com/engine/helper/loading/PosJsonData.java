/*
 * A plain data holder with public fields and no logic; ints left unset stay 0 and textColor stays
 * null.
 */
package com.engine.helper.loading;

/**
 * 加载界面上一个元素的位置、大小和文字颜色（已按屏幕缩放）
 */
public class PosJsonData {
    public int width;
    public int height;
    public int x;
    public int y;
    public String textColor;
}

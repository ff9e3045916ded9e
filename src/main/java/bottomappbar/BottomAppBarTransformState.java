/*
 * Holder of five float transform values for translation, scale and rotation, extending
 * TransformState; each starts at 0 as a Java field default.
 */
package bottomappbar;

import transform.TransformState;

/**
 * 【底部工具栏的状态数值】
 * 继承自TransformState并实现Cloneable，保存五个浮点数值，默认均为0.0f。
 */
public class BottomAppBarTransformState extends TransformState implements Cloneable {
    public float translationX;
    public float translationY;
    public float scaleX;
    public float scaleY;
    public float rotation;

}

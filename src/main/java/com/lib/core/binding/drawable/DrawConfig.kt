package com.lib.core.binding.drawable

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * @param shapeMode           形状
 * @param solidColor          填色.默认颜色
 * @param strokeColor         描边颜色.默认颜色
 * @param strokeWidth         线宽.默认
 * @param strokeDash          虚线长度.默认
 * @param strokeDashGap       虚线间隔.默认
 * @param radius          默认圆角半径
 * @param radiusLT        默认左上角圆角半径
 * @param radiusLB        默认左下角圆角半径
 * @param radiusRT        默认右上角圆角半径
 * @param radiusRB        默认右下角圆角半径
 * @param startColor      渐变 开始色
 * @param centerColor     渐变 中间色
 * @param endColor        渐变 结束色
 * @param orientation     渐变 方向
 * @param gradientType    渐变 线性、圆形、扩散
 * @param radialCenterX   渐变 扩散中心坐标X
 * @param radialCenterY   渐变 扩散中心坐标Y
 * @param radialRadius    渐变 扩散半径
 * @param width           盒子的宽度
 * @param height          盒子的高度
 * @param marginLeft      盒子边距
 * @param ringThickness   环粗
 * @param ringThicknessRatio  环粗 比
 * @param ringInnerRadius     环中间半径
 * @param ringInnerRadiusRatio 环中间半径 比
 */
data class DrawConfig(
    /** 形状 */
    val shapeMode: Int,
    /** 填色 */
    @ColorInt val solidColor: Int,
    /** 描边颜色 */
    @ColorInt val strokeColor: Int,
    /** 线宽 */
    val strokeWidth: Float,
    /** 虚线长 */
    val strokeDash: Float,
    /** 虚线间隔 */
    val strokeDashGap: Float,
    /**
     * 圆角固定数值
     * @param radius       圆
     * @param radiusLT     左上角
     * @param radiusLB     左下角
     * @param radiusRT     右上角
     * @param radiusRB     右下角
     */
    val radius: Float,
    val radiusLT: Float,
    val radiusLB: Float,
    val radiusRT: Float,
    val radiusRB: Float,
    /** 渐变色 */
    @ColorInt val startColor: Int,
    @ColorInt val centerColor: Int,
    @ColorInt val endColor: Int,
    /** 渐变 方向 */
    val orientation: Int,
    /** 渐变类型 */
    val gradientType: Int,
    /** 扩散渐变时，中心坐标X */
    val radialCenterX: Float,
    /** 扩散渐变时，中心坐标Y */
    val radialCenterY: Float,
    /** 扩散渐变时，渐变半径 */
    val radialRadius: Float,

    /** 盒子的宽度 */
    val width: Float,
    /** 盒子的高度 */
    val height: Float,
    /** 距左边边距 */
    val marginLeft: Float,
    /** 距上方边距 */
    val marginTop: Float,
    /** 距右边边距 */
    val marginRight: Float,
    /** 距下方边距 */
    val marginBottom: Float,

    /** 环粗 */
    val ringThickness: Float,
    /** 环粗 比例 */
    val ringThicknessRatio: Float,
    /** 环中间半径 */
    val ringInnerRadius: Float,
    /** 环中间半径 比例 */
    val ringInnerRadiusRatio: Float,


    /**
     * =========== 勾选状态 ===========
     */
    val checked_shapeMode: Int,
    @ColorInt val checked_solidColor: Int,
    @ColorInt val checked_strokeColor: Int,
    val checked_strokeWidth: Float,
    val checked_strokeDash: Float,
    val checked_strokeDashGap: Float,

    val checked_radius: Float,
    val checked_radiusLT: Float,
    val checked_radiusLB: Float,
    val checked_radiusRT: Float,
    val checked_radiusRB: Float,
    @ColorInt val checked_startColor: Int,
    @ColorInt val checked_centerColor: Int,
    @ColorInt val checked_endColor: Int,
    val checked_orientation: Int,
    val checked_gradientType: Int,
    val checked_radialCenterX: Float,
    val checked_radialCenterY: Float,
    val checked_radialRadius: Float,
    val checked_width: Float,
    val checked_height: Float,
    val checked_marginLeft: Float,
    val checked_marginTop: Float,
    val checked_marginRight: Float,
    val checked_marginBottom: Float,
    val checked_ringThickness: Float,
    val checked_ringThicknessRatio: Float,
    val checked_ringInnerRadius: Float,
    val checked_ringInnerRadiusRatio: Float,

    /**
     * =========== 可勾选状态 ===========
     */
    val checkable_shapeMode: Int,
    @ColorInt val checkable_solidColor: Int,
    @ColorInt val checkable_strokeColor: Int,
    val checkable_strokeWidth: Float,
    val checkable_strokeDash: Float,
    val checkable_strokeDashGap: Float,

    val checkable_radius: Float,
    val checkable_radiusLT: Float,
    val checkable_radiusLB: Float,
    val checkable_radiusRT: Float,
    val checkable_radiusRB: Float,
    @ColorInt val checkable_startColor: Int,
    @ColorInt val checkable_centerColor: Int,
    @ColorInt val checkable_endColor: Int,
    val checkable_orientation: Int,
    val checkable_gradientType: Int,
    val checkable_radialCenterX: Float,
    val checkable_radialCenterY: Float,
    val checkable_radialRadius: Float,
    val checkable_width: Float,
    val checkable_height: Float,
    val checkable_marginLeft: Float,
    val checkable_marginTop: Float,
    val checkable_marginRight: Float,
    val checkable_marginBottom: Float,
    val checkable_ringThickness: Float,
    val checkable_ringThicknessRatio: Float,
    val checkable_ringInnerRadius: Float,
    val checkable_ringInnerRadiusRatio: Float,

    /**
     * =========== 启用状态 ===========
     */
    val enabled_shapeMode: Int,
    @ColorInt val enabled_solidColor: Int,
    @ColorInt val enabled_strokeColor: Int,
    val enabled_strokeWidth: Float,
    val enabled_strokeDash: Float,
    val enabled_strokeDashGap: Float,

    val enabled_radius: Float,
    val enabled_radiusLT: Float,
    val enabled_radiusLB: Float,
    val enabled_radiusRT: Float,
    val enabled_radiusRB: Float,
    @ColorInt val enabled_startColor: Int,
    @ColorInt val enabled_centerColor: Int,
    @ColorInt val enabled_endColor: Int,
    val enabled_orientation: Int,
    val enabled_gradientType: Int,
    val enabled_radialCenterX: Float,
    val enabled_radialCenterY: Float,
    val enabled_radialRadius: Float,
    val enabled_width: Float,
    val enabled_height: Float,
    val enabled_marginLeft: Float,
    val enabled_marginTop: Float,
    val enabled_marginRight: Float,
    val enabled_marginBottom: Float,
    val enabled_ringThickness: Float,
    val enabled_ringThicknessRatio: Float,
    val enabled_ringInnerRadius: Float,
    val enabled_ringInnerRadiusRatio: Float,

    /**
     * =========== 焦点状态 ===========
     */
    val focused_shapeMode: Int,
    @ColorInt val focused_solidColor: Int,
    @ColorInt val focused_strokeColor: Int,
    val focused_strokeWidth: Float,
    val focused_strokeDash: Float,
    val focused_strokeDashGap: Float,

    val focused_radius: Float,
    val focused_radiusLT: Float,
    val focused_radiusLB: Float,
    val focused_radiusRT: Float,
    val focused_radiusRB: Float,
    @ColorInt val focused_startColor: Int,
    @ColorInt val focused_centerColor: Int,
    @ColorInt val focused_endColor: Int,
    val focused_orientation: Int,
    val focused_gradientType: Int,
    val focused_radialCenterX: Float,
    val focused_radialCenterY: Float,
    val focused_radialRadius: Float,
    val focused_width: Float,
    val focused_height: Float,
    val focused_marginLeft: Float,
    val focused_marginTop: Float,
    val focused_marginRight: Float,
    val focused_marginBottom: Float,
    val focused_ringThickness: Float,
    val focused_ringThicknessRatio: Float,
    val focused_ringInnerRadius: Float,
    val focused_ringInnerRadiusRatio: Float,

    /**
     * =========== 按下状态 ===========
     */
    val pressed_shapeMode: Int,
    @ColorInt val pressed_solidColor: Int,
    @ColorInt val pressed_strokeColor: Int,
    val pressed_strokeWidth: Float,
    val pressed_strokeDash: Float,
    val pressed_strokeDashGap: Float,

    val pressed_radius: Float,
    val pressed_radiusLT: Float,
    val pressed_radiusLB: Float,
    val pressed_radiusRT: Float,
    val pressed_radiusRB: Float,
    @ColorInt val pressed_startColor: Int,
    @ColorInt val pressed_centerColor: Int,
    @ColorInt val pressed_endColor: Int,
    val pressed_orientation: Int,
    val pressed_gradientType: Int,
    val pressed_radialCenterX: Float,
    val pressed_radialCenterY: Float,
    val pressed_radialRadius: Float,
    val pressed_width: Float,
    val pressed_height: Float,
    val pressed_marginLeft: Float,
    val pressed_marginTop: Float,
    val pressed_marginRight: Float,
    val pressed_marginBottom: Float,
    val pressed_ringThickness: Float,
    val pressed_ringThicknessRatio: Float,
    val pressed_ringInnerRadius: Float,
    val pressed_ringInnerRadiusRatio: Float,

    /**
     * =========== 选中状态 ===========
     */
    val selected_shapeMode: Int,
    @ColorInt val selected_solidColor: Int,
    @ColorInt val selected_strokeColor: Int,
    val selected_strokeWidth: Float,
    val selected_strokeDash: Float,
    val selected_strokeDashGap: Float,

    val selected_radius: Float,
    val selected_radiusLT: Float,
    val selected_radiusLB: Float,
    val selected_radiusRT: Float,
    val selected_radiusRB: Float,
    @ColorInt val selected_startColor: Int,
    @ColorInt val selected_centerColor: Int,
    @ColorInt val selected_endColor: Int,
    val selected_orientation: Int,
    val selected_gradientType: Int,
    val selected_radialCenterX: Float,
    val selected_radialCenterY: Float,
    val selected_radialRadius: Float,
    val selected_width: Float,
    val selected_height: Float,
    val selected_marginLeft: Float,
    val selected_marginTop: Float,
    val selected_marginRight: Float,
    val selected_marginBottom: Float,
    val selected_ringThickness: Float,
    val selected_ringThicknessRatio: Float,
    val selected_ringInnerRadius: Float,
    val selected_ringInnerRadiusRatio: Float,

    //==========================================================================================================
    // 完全自定义 定制
    //==========================================================================================================
    /** 默认状态    */ val drawable: Drawable? = null,
    /** 勾选状态    */ val drawable_checked: Drawable? = null,
    /** 可勾选状态  */ val drawable_checkable: Drawable? = null,
    /** 启用状态    */ val drawable_enabled: Drawable? = null,
    /** 焦点状态    */ val drawable_focused: Drawable? = null,
    /** 按下状态    */ val drawable_pressed: Drawable? = null,
    /** 选中状态  */ val drawable_selecte: Drawable? = null,
)

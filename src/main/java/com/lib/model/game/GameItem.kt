package com.lib.model.game

/**
 * 游戏
 */
data class GameItem(
        val gameId: String, //游戏id
        val gameIcon: String, //游戏图标
        val showNoDownload: Boolean = false,
        val gameName: String, //游戏名称
        val tipsIcon: String, //标签图片
        val tipsNumber: String, //标签数字
        val tipsOther: String,  //标签描述
        val jump: String //跳转地址
)

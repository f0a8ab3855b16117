package com.elvitec.tiyu.model.information

/**
 * 资讯下拉框
 */

data class InforProBean(var name: String? = "", var type: Int? = 0)

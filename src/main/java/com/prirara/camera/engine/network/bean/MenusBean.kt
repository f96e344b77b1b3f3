/*
 * An id and a display name, shown by the banner and category lists.
 */
package com.prirara.camera.engine.network.bean

data class MenusBean(val id: Long, val name: String)

/*
 * Empty class; @Keep stops code shrinking from removing or renaming it.
 */
package com.prirara.camera.business.mpconfig;

import androidx.annotation.Keep;

@Keep
public class MpBusinessSidTable {

}

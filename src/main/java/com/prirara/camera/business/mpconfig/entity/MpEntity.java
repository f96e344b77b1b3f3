/*
 * Field annotation kept at runtime, so reflection can read which entity class each annotated field
 * maps to.
 */
package com.prirara.camera.business.mpconfig.entity;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Keep
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MpEntity {

    /**
     * 需要指定一个Entity映射
     */
    Class<?> value();

}

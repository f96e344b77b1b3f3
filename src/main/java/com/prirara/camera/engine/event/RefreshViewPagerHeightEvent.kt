/*
 * A field-less event type; EventBus matches subscribers to it by class alone.
 */
package com.prirara.camera.engine.event

class RefreshViewPagerHeightEvent

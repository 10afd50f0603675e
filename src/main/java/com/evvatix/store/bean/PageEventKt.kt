/*
 * Page event subtype holding one name, which is serialized through a contextual serializer looked
 * up at runtime.
 */
package com.evvatix.store.bean

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PageEventKt(@Contextual val name: String): PageEvent() {
}

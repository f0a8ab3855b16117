/*
 * Registers with AndroidX App Startup as an initializer with no dependencies; create passes the
 * context to initialize, whose body is empty.
 */
package com.elvitec.tiyu.initializer

import android.content.Context
import androidx.startup.Initializer

class TimberInitializer : Initializer<Unit> {

  override fun create(context: Context) {
    initialize(context)
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }

  fun initialize(context: Context) {
  }
}

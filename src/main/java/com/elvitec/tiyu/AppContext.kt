package com.elvitec.tiyu

import android.content.Context

/** The application context, set by the Application class when the process starts. */
lateinit var appContext: Context

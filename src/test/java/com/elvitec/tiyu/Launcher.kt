package com.elvitec.tiyu

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command (`mvn test -Dtest=Launcher`): the host's part only. It starts the
 * stand-ins, starts the app from its launcher, waits for the main screen to load, then prints
 * what it shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Launcher {
    @Test
    fun start() {
        val screen = App.launch()
        // Extra seconds, from the system property tiyu.wait and 3 by default, for network replies.
        // The waitFor after it then delivers what they posted to the main looper.
        Thread.sleep(Integer.getInteger("tiyu.wait", 3) * 1000L)
        App.waitFor { true }
        println("== ${screen.javaClass.simpleName}")
        // Only what fits the 360×740 dp screen configured above.
        App.texts(screen, onScreen = true).forEach(::println)
        App.screenshot(screen, File("target/screen.png"))
        println("== saved target/screen.png")
    }
}

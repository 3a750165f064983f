/*
 * Abstract base, extending bze, whose subclass must supply the user and message accessors.
 */
package net.daum.android.daum.core.database.bot

import unnamed.RemoteApi2
import unnamed.StateHolder3
import unnamed.bze

abstract class BotDatabase : bze() {

    abstract fun userDao(): RemoteApi2
    abstract fun messageDao(): StateHolder3
}

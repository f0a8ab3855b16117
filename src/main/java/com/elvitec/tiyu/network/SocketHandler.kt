/*
 * Declares an empty singleton object with no members or state.
 */
package com.elvitec.tiyu.network

object SocketHandler

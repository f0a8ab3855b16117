/*
 * Lists the kinds a MessageEvent can carry as its type.
 */
package com.elvitec.tiyu.event

enum class MessageType {
    ShowToast,
    ShowLog,
    ToMatchPage,
    UserEvent;
}

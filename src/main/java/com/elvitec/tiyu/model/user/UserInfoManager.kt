/*
 * Holds the current UserInfo in one process-wide instance, created lazily under a lock.
 */
package com.elvitec.tiyu.model.user

import kotlin.LazyThreadSafetyMode

class UserInfoManager private constructor(){
    companion object{
        val instance:UserInfoManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            UserInfoManager()
        }
    }

    var userInfo: UserInfo? = null
}

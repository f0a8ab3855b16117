package com.elvitec.tiyu.repository

/**
 * Base repository
 */
interface Repository {
}

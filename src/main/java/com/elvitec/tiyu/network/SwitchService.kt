/*
 * Declares an empty interface with no methods for callers.
 */
package com.elvitec.tiyu.network

interface SwitchService

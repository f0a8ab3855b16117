/*
 * Room DAO returned by AppDatabase.pokemonInfoDao. It declares no query methods.
 */
package com.elvitec.tiyu.persistence

import androidx.room.Dao

@Dao
interface PokemonInfoDao

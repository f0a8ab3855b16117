/*
 * Room DAO returned by AppDatabase.pokemonDao. It declares no query methods.
 */
package com.elvitec.tiyu.persistence

import androidx.room.Dao

@Dao
interface PokemonDao

/*
 * Declares the Room database with Pokemon and PokemonInfo tables at schema version 1. It applies
 * TypeResponseConverter to both tables and exposes one DAO for each entity.
 */
package com.elvitec.tiyu.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elvitec.tiyu.model.Pokemon
import com.elvitec.tiyu.model.PokemonInfo

@Database(
    entities = [Pokemon::class, PokemonInfo::class],
    exportSchema = true,
    version = 1
)
@TypeConverters(value = [TypeResponseConverter::class])
abstract class AppDatabase : RoomDatabase() {
    abstract fun pokemonDao(): PokemonDao
    abstract fun pokemonInfoDao(): PokemonInfoDao
}

/*
 * Runs a prepared query and builds a PokemonInfo from the first row it returns, or returns null
 * when there is no row. Column positions are looked up by name before any row is read. The types
 * text is turned back into a list by the converter shared with the DAO. The cursor and the query
 * are released in every case. The dao and query fields must be set before call runs, and because
 * the query is released at the end, one callable is meant for a single run.
 */
package com.elvitec.tiyu.persistence;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elvitec.tiyu.model.PokemonInfo;

import java.util.List;
import java.util.concurrent.Callable;

class PokemonInfoQueryCallable implements Callable<PokemonInfo>{

    public PokemonInfoDao_Impl dao;
    public RoomSQLiteQuery query;

    @Override
    public PokemonInfo call() throws Exception {
        PokemonInfo result = null;
        Cursor cursor = DBUtil.query(PokemonInfoDao_Impl.getDatabase(dao), query, false, null);
        try {
            // Each lookup throws if the result lacks that column, so a query selecting fewer
            // columns fails here instead of reading a wrong position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int heightIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int weightIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            // expIndex holds the experience column, while childExpIndex below holds the separate
            // exp column; the two feed different constructor arguments.
            int expIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "experience");
            int typesIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "types");
            int hpIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "hp");
            int attackIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "attack");
            int defenseIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "defense");
            int speedIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            int childExpIndex =
                    CursorUtil.getColumnIndexOrThrow(cursor, "exp");
            // Only the first row is read: extra rows are ignored, and an empty result leaves
            // result null.
            if (cursor.moveToFirst()) {
                int id;
                id = cursor.getInt(idIndex);
                String name;
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                int height;
                height = cursor.getInt(heightIndex);
                int weight;
                weight = cursor.getInt(weightIndex);
                int experience;
                experience = cursor.getInt(expIndex);
                List<PokemonInfo.TypeResponse> types;
                String typeEntity;
                if (cursor.isNull(typesIndex)) {
                    typeEntity = null;
                } else {
                    typeEntity = cursor.getString(typesIndex);
                }
                // A NULL column reaches the converter as null, and whatever the converter returns
                // becomes the types list.
                types = PokemonInfoDao_Impl.getTypeConverter(dao).toTypeResponseList(typeEntity);
                int hp;
                hp = cursor.getInt(hpIndex);
                int attack;
                attack = cursor.getInt(attackIndex);
                int defense;
                defense = cursor.getInt(defenseIndex);
                int speed;
                speed = cursor.getInt(speedIndex);
                int exp;
                exp = cursor.getInt(childExpIndex);
                result = new PokemonInfo(id, name, height, weight,
                        experience, types, hp, attack, defense, speed, exp);
            }
        } finally {
            cursor.close();
            // The query is released even when reading throws.
            query.release();
        }
        return result;
    }

}

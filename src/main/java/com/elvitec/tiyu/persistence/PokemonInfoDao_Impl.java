/*
 * Writes PokemonInfo rows into the PokemonInfo table through a Room insertion adapter, and exposes
 * its database, adapter and type converter to the insert and query callables in this package
 * through static accessors. The converter turns the types list into one text column and back. It
 * is fetched from the database on first use, then kept in a field that the insert path and the
 * query path share.
 */
package com.elvitec.tiyu.persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvitec.tiyu.model.PokemonInfo;

import java.util.Arrays;
import java.util.List;

/**
 * @Description PokemonInfoDao 实现类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PokemonInfoDao_Impl implements PokemonInfoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PokemonInfo> __insertionAdapterOfPokemonInfo;

    public TypeResponseConverter __typeResponseConverter;

    public PokemonInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPokemonInfo = new EntityInsertionAdapter<PokemonInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose key already exists overwrite the old row
                // instead of failing.
                return "INSERT OR REPLACE INTO `PokemonInfo` (`id`,`name`,`height`,`weight`,`experience`,`types`,`hp`,`attack`,`defense`,`speed`,`exp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PokemonInfo value) {
                // Placeholder indexes are 1-based and follow the column list above, so id is 1 and
                // exp is 11; changing either side alone shifts values into the wrong columns.
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.getHeight());
                stmt.bindLong(4, value.getWeight());
                stmt.bindLong(5, value.getExperience());
                final String _tmp;
                // When the converter returns null, the column gets SQL NULL rather than a bound
                // string.
                _tmp = __getTypeResponseConverter().fromTypeResponseList(value.getTypes());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.getHp());
                stmt.bindLong(8, value.getAttack());
                stmt.bindLong(9, value.getDefense());
                stmt.bindLong(10, value.getSpeed());
                stmt.bindLong(11, value.getExp());
            }
        };
    }

    // Synchronized so that concurrent callers share one converter taken from the database instead
    // of each filling the field.
    public final synchronized TypeResponseConverter __getTypeResponseConverter() {
        if (__typeResponseConverter == null) {
            __typeResponseConverter = __db.getTypeConverter(TypeResponseConverter.class);
        }
        return __typeResponseConverter;
    }

    // Names the converter class this DAO needs the database to hold.
    public static List<Class<?>> getRequiredConverters() {
        return Arrays.<Class<?>>asList(TypeResponseConverter.class);
    }

    public static RoomDatabase getDatabase(PokemonInfoDao_Impl impl) {
        return impl.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(PokemonInfoDao_Impl impl) {
        return impl.__insertionAdapterOfPokemonInfo;
    }

    public static TypeResponseConverter getTypeConverter(PokemonInfoDao_Impl impl) {
        return impl.__getTypeResponseConverter();
    }
}

/*
 * Converts PokemonInfo objects to and from JSON objects with Moshi, taking one Int, String and
 * list-of-TypeResponse adapter from the Moshi instance and reusing them for every field. fromJson
 * fills nullable locals and records in a bitmask which of the five trailing fields (hp, attack,
 * defense, speed, exp) were present. When all five are present it calls the primary constructor
 * directly. Otherwise it builds the object through a defaults-aware constructor, found by
 * reflection and cached in a volatile field. toJson writes all eleven keys in a fixed order.
 */
package com.elvitec.tiyu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PokemonInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PokemonInfo>() {

    /**
     * selectName returns a key's index in this table, so the order must match the when branches in
     * fromJson; "base_experience" at index 4 fills the experience property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "height", "weight", "base_experience", "types", "hp", "attack", "defense", "speed", "exp")

    /**
     * This one adapter reads and writes all nine integer properties; the trailing string only
     * names a property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")


    /**
     * A parameterized List type lets Moshi resolve the element adapter for TypeResponse.
     */
    private val listOfTypeResponseAdapter: JsonAdapter<List<PokemonInfo.TypeResponse>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, PokemonInfo.TypeResponse::class.java), emptySet(), "types")

    /**
     * Stays empty until a payload lacks a defaulted field; two threads racing here each look up
     * and store an equivalent Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PokemonInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PokemonInfo)"
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A JSON null for any known
     * key throws at that key, while a missing required key (id through types) throws only after
     * the object has been read.
     */
    override fun fromJson(reader: JsonReader): PokemonInfo {
        reader.beginObject()
        // Each defaulted parameter found in the JSON clears its bit; all set means "use default"
        var mask0 = -1
        var id: Int? = null
        var name: String? = null
        var height: Int? = null
        var weight: Int? = null
        var experience: Int? = null
        var types_: List<PokemonInfo.TypeResponse>? = null
        // These start at 0 so the defaults-aware constructor receives a valid int for absent keys;
        // the mask bit, not this 0, decides that the declared default is used.
        var hp: Int? = 0
        var attack: Int? = 0
        var defense: Int? = 0
        var speed: Int? = 0
        var exp: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    height = intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }
                3 -> {
                    weight = intAdapter.fromJson(reader)
                    if (weight == null) {
                        throw Util.unexpectedNull("weight", "weight", reader)
                    }
                }
                4 -> {
                    experience = intAdapter.fromJson(reader)
                    if (experience == null) {
                        throw Util.unexpectedNull("experience", "base_experience", reader)
                    }
                }
                5 -> {
                    types_ = listOfTypeResponseAdapter.fromJson(reader)
                    if (types_ == null) {
                        throw Util.unexpectedNull("types_", "types", reader)
                    }
                }
                6 -> {
                    hp = intAdapter.fromJson(reader)
                    if (hp == null) {
                        throw Util.unexpectedNull("hp", "hp", reader)
                    }
                    // Clears bit 6, the position of hp among the constructor parameters; attack,
                    // defense, speed and exp clear bits 7 to 10 in the same way.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    attack = intAdapter.fromJson(reader)
                    if (attack == null) {
                        throw Util.unexpectedNull("attack", "attack", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    defense = intAdapter.fromJson(reader)
                    if (defense == null) {
                        throw Util.unexpectedNull("defense", "defense", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    speed = intAdapter.fromJson(reader)
                    if (speed == null) {
                        throw Util.unexpectedNull("speed", "speed", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    exp = intAdapter.fromJson(reader)
                    if (exp == null) {
                        throw Util.unexpectedNull("exp", "exp", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff83f is -1 with bits 6 to 10 cleared, so it means all five defaulted fields were
        // read and reflection can be skipped. Example: a payload lacking only speed leaves bit 9
        // set, giving 0xfffffa3f, so the else branch runs.
        return if (mask0 == 0xfffff83f.toInt()) {
            PokemonInfo(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    height = height ?: throw Util.missingProperty("height", "height", reader),
                    weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
                    experience = experience ?: throw Util.missingProperty("experience", "base_experience", reader),
                    types = types_ ?: throw Util.missingProperty("types_", "types", reader),
                    hp = hp!!,
                    attack = attack!!,
                    defense = defense!!,
                    speed = speed!!,
                    exp = exp!!)
        } else {
            // Kotlin's synthetic constructor takes the eleven properties, then an int mask, then a
            // marker, and it substitutes declared defaults for parameters whose bit is set.
            val localConstructor = constructorRef
                    ?: PokemonInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // The required fields are checked here as well, so a missing id fails the same way on
            // both paths.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    height ?: throw Util.missingProperty("height", "height", reader),
                    weight ?: throw Util.missingProperty("weight", "weight", reader),
                    experience ?: throw Util.missingProperty("experience", "base_experience", reader),
                    types_ ?: throw Util.missingProperty("types_", "types", reader),
                    hp,
                    attack,
                    defense,
                    speed,
                    exp,
                    mask0,
                    null)
        }
    }

    /**
     * Writes hp through exp even when they equal their defaults, and rejects a null value rather
     * than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PokemonInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("weight")
        intAdapter.toJson(writer, value.weight)
        // Uses the same key that fromJson reads, so experience survives a round trip.
        writer.name("base_experience")
        intAdapter.toJson(writer, value.experience)
        writer.name("types")
        listOfTypeResponseAdapter.toJson(writer, value.types)
        writer.name("hp")
        intAdapter.toJson(writer, value.hp)
        writer.name("attack")
        intAdapter.toJson(writer, value.attack)
        writer.name("defense")
        intAdapter.toJson(writer, value.defense)
        writer.name("speed")
        intAdapter.toJson(writer, value.speed)
        writer.name("exp")
        intAdapter.toJson(writer, value.exp)
        writer.endObject()
    }
}

/*
 * Builds a VectorizedKeys from a KeyTableConfig. Each table entry becomes a ConvertedKey through
 * the density's toVector function, and its key joins a key list that ends up sorted. Keys 0 and
 * config.endKey are added to the list when the table lacks them, but they get no converted entry.
 * Example: table keys 300 and 100 with endKey 500 give [0, 100, 300, 500].
 */
package app.ads

import app.arrays.ArrayCopies
import app.intcollections.GrowableIntList
import app.intcollections.IntKeyMap
import java.util.Arrays

class IntKeyMapCopier(val source: KeyTableConfig) : CopyStrategy {
    override fun build(density: ValueConverter): VectorizedKeys {
        val config = source
        val entries = config.entries
        // The capacity leaves room for the two keys that may be added below.
        val sortedKeys = GrowableIntList(entries.size + 2)
        val converted = IntKeyMap(entries.size)
        val keys = entries.keys
        val values = entries.values
        val metadata = entries.metadata
        val lastGroup = metadata.size - 2
        // Walk the occupied slots of the hash table, eight control bytes per metadata word.
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var word = metadata[group]
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Groups before the last are scanned for 8 slots and the last for 7. With
                    // lastGroup 2 at group 0: (0 - 2).inv() is 1, and 1 ushr 31 is 0, giving 8. At
                    // group == lastGroup the difference is 0, inv is -1, and ushr 31 gives 1, so
                    // 7.
                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slots) {
                        // A low byte under 128 marks a full slot; word shifts right by 8 bits per
                        // slot to expose the next one.
                        if ((word and 0xffL) < 128L) {
                            val index = (group shl 3) + slot
                            val key = keys[index]
                            val entry = values[index] as LookupKey
                            sortedKeys.add(key)
                            converted.set(
                                key,
                                ConvertedKey(density.toVector.invoke(entry.scale) as VectorValue, entry.state, entry.version)
                            )
                        }
                        word = word shr 8
                    }
                    if (slots != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        // Key 0 is always present and goes to the front.
        if (!entries.containsKey(0)) {
            val size = sortedKeys.size
            if (size < 0) {
                throw IndexOutOfBoundsException("Index 0 must be in 0.." + sortedKeys.size)
            }
            sortedKeys.ensureCapacity(size + 1)
            val content = sortedKeys.content
            val used = sortedKeys.size
            if (used != 0) {
                ArrayCopies.copyInto(1, 0, used, content, content)
            }
            content[0] = 0
            sortedKeys.size++
        }
        if (!entries.containsKey(config.endKey)) {
            sortedKeys.add(config.endKey)
        }
        val count = sortedKeys.size
        if (count != 0) {
            val content = sortedKeys.content
            // Sorting after both insertions makes the list ascending, whatever the slot order or
            // wherever 0 was placed.
            Arrays.sort(content, 0, count)
        }
        return VectorizedKeys(sortedKeys, converted, config.endKey, SpecDefaults.defaultMode)
    }
}

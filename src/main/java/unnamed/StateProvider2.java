/*
 * ValueProvider whose result depends on the opcode. 0 reads the transition's current state value
 * and 1 returns its current segment. Any other opcode groups a NodeGroup's entries by key into a
 * GroupedMap. Each call recomputes the result.
 */
package unnamed;

import java.util.ArrayList;

public final class StateProvider2 implements ValueProvider {

    public final byte opcode;
    public final Object source;

    public StateProvider2(Object source, byte opcode) {
        this.opcode = opcode;
        this.source = source;
    }

    @Override
    public final Object provide() {
        Object modifier;
        switch (opcode) {
            case 0:
                modifier = ((StateTransition) source).currentState.getValue();
                break;
            case 1:
                modifier = ((StateTransition) source).segment();
                break;
            default: {
                ArrayList modifiers = ((NodeGroup) source).entries;
                int index = modifiers.size();
                // The slot table is sized to the entry count.
                HashSlots grouped = new HashSlots(index);

                index = modifiers.size();
                int index2 = 0;

                // groups the entries by key; entries sharing a key are collected into a list
                while (index2 < index) {
                    final KeyedNode node = (KeyedNode) modifiers.get(index2);
                    Object newVal = node;
                    final Object input = node.extra;
                    final int scope = node.id;
                    Object key;
                    // With a non-null extra, the key becomes a CompositeKey of id and extra. Nodes
                    // with the same id but different extra therefore land in different groups.
                    if (input != null) {
                        key = new CompositeKey(scope, node.extra);
                    } else {
                        key = scope;
                    }

                    // findSlot returns a negative value when the key is absent. Its bitwise
                    // complement, taken below, is the free slot to fill.
                    int index3 = grouped.findSlot(key);
                    boolean flag = index3 < 0 ? true : false;
                    Object oldVal;

                    if (flag) {
                        oldVal = null;
                    } else {
                        oldVal = grouped.values[index3];
                    }

                    // A first entry is stored bare. A second entry for the same key replaces it
                    // with a ValueList of both, and later ones are appended. Example: ids 5, 5, 7
                    // give 5 → list of two nodes and 7 → one node.
                    if (oldVal != null) {
                        if (oldVal instanceof ValueList) {
                            ValueList set = (ValueList) oldVal;
                            set.add(newVal);
                            newVal = set;
                        } else {
                            Object[] array = EmptyArrays.OBJECTS;
                            ValueList set = new ValueList(2);
                            set.add(oldVal);
                            set.add(newVal);
                            newVal = set;
                        }
                    }

                    if (flag) {
                        index3 = ~index3;
                        grouped.keys[index3] = key;
                        grouped.values[index3] = newVal;
                    } else {
                        grouped.values[index3] = newVal;
                    }

                    ++index2;
                }

                modifier = new GroupedMap(grouped);
            }
        }

        return modifier;
    }
}

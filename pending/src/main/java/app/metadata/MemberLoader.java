/*
 * Describes the loading steps for compiled member metadata: annotations, constructors, fields,
 * methods, parameters, properties, synthetic methods and type aliases. Methods that take a
 * CallableKind use it to tell functions from property accessors; the StringTable arguments supply
 * names for entries read from the proto types.
 */
package app.metadata;

import java.util.ArrayList;
import java.util.List;

import proto.ChatRepository2;
import proto.ConstantEntry;
import proto.LoggingBehavior;
import proto.ParameterEntry;
import proto.TypeEntry;

import messages.InvalidEventException;

import tables.StringTable;

public interface MemberLoader {
    ArrayList loadAnnotations(final ImageValue value);

    ArrayList loadConstructors(final TypeEntry type, final StringTable table);

    List loadFields(final CharacterState state, final LoggingBehavior behavior);

    List loadMethods(final CharacterState state, final InvalidEventException event, final CallableKind kind);

    ArrayList loadParameters(final ChatRepository2 repository, final StringTable table);

    List loadProperties(final CharacterState state, final LoggingBehavior behavior);

    List loadSyntheticMethods(final CharacterState state, final InvalidEventException event, final CallableKind kind);

    List loadTypeAliases(final ImageValue value, final ConstantEntry entry);

    /**
     * index gives the parameter position, passed alongside its ParameterEntry and the kind of
     * callable that owns it.
     */
    List loadValueParameters(final CharacterState state, final InvalidEventException event, final CallableKind kind, final int index, final ParameterEntry parameter);
}

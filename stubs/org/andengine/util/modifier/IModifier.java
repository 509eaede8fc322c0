// Stand-in for AndEngine's IModifier: the type that modifier listeners name.
package org.andengine.util.modifier;

public interface IModifier<T> {
}

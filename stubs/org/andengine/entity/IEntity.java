// Stand-in for AndEngine's IEntity: the type that modifier listeners name.
package org.andengine.entity;

public interface IEntity {
}

// Stand-in for AndEngine: the type that entity modifiers hand to their listeners.
package org.andengine.entity;

public interface IEntity {
}

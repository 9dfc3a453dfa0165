/*
 * Declares the single operation for registering a LifeCycleComponent with whatever object
 * implements the container.
 */
package com.lantaza.jiyun.librarybundle.base.lifecycle;

public interface IComponentContainer {
    void addComponent(LifeCycleComponent component);
}

// Stand-in for Firebase components' registrar (Firebase can't be had here): the components a
// library registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}

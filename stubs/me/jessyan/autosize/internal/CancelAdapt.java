// Stands in for AndroidAutoSize's CancelAdapt: marks an activity that screen-size adaptation leaves
// alone. Nothing adapts sizes here, so it is a bare marker.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

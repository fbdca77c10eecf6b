/*
 * Read-only field accessors shared by UiConfigProto and its Builder, so code can read either one
 * through one type.
 */
package it.solvatia.talritec.core.datastore;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UiConfigProtoOrBuilder extends MessageLiteOrBuilder {
    DockUIFilterConfigProto getDockUIFilter();

    FontSizeProto getFontSize();

    /**
     * Raw stored number, returned even where getFontSize reports UNRECOGNIZED.
     */
    int getFontSizeValue();

    int getNumberOfColumnsDisplayed();

    OrderCardLayoutProto getOrderCardLayout();

    int getOrderCardLayoutValue();

    boolean getReverseImageStateWithCategory();

    boolean hasDockUIFilter();
}

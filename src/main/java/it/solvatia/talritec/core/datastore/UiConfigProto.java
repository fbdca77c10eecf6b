package it.solvatia.talritec.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UiConfigProto extends GeneratedMessageLite<UiConfigProto, UiConfigProto.Builder> implements UiConfigProtoOrBuilder {
    public static final int DOCKUIFILTER_FIELD_NUMBER = 4;
    public static final int FONTSIZE_FIELD_NUMBER = 2;
    public static final int NUMBEROFCOLUMNSDISPLAYED_FIELD_NUMBER = 1;
    public static final int ORDER_CARD_LAYOUT_FIELD_NUMBER = 5;
    public static final int REVERSEIMAGESTATEWITHCATEGORY_FIELD_NUMBER = 3;
    private static final UiConfigProto DEFAULT_INSTANCE;
    private static volatile Parser<UiConfigProto> PARSER;
    private DockUIFilterConfigProto dockUIFilter_;
    private int fontSize_;
    private int numberOfColumnsDisplayed_;
    private int orderCardLayout_;
    private boolean reverseImageStateWithCategory_;

    private UiConfigProto() {
    }

    @Override
    public int getNumberOfColumnsDisplayed() {
        return this.numberOfColumnsDisplayed_;
    }

    private void setNumberOfColumnsDisplayed(int value) {
        this.numberOfColumnsDisplayed_ = value;
    }

    private void clearNumberOfColumnsDisplayed() {
        this.numberOfColumnsDisplayed_ = 0;
    }

    @Override
    public int getFontSizeValue() {
        return this.fontSize_;
    }

    @Override
    public FontSizeProto getFontSize() {
        FontSizeProto result = FontSizeProto.forNumber(this.fontSize_);
        return result == null ? FontSizeProto.UNRECOGNIZED : result;
    }

    private void setFontSizeValue(int value) {
        this.fontSize_ = value;
    }

    private void setFontSize(FontSizeProto value) {
        this.fontSize_ = value.getNumber();
    }

    private void clearFontSize() {
        this.fontSize_ = 0;
    }

    @Override
    public boolean getReverseImageStateWithCategory() {
        return this.reverseImageStateWithCategory_;
    }

    private void setReverseImageStateWithCategory(boolean value) {
        this.reverseImageStateWithCategory_ = value;
    }

    private void clearReverseImageStateWithCategory() {
        this.reverseImageStateWithCategory_ = false;
    }

    @Override
    public boolean hasDockUIFilter() {
        return this.dockUIFilter_ != null;
    }

    @Override
    public DockUIFilterConfigProto getDockUIFilter() {
        DockUIFilterConfigProto dockUIFilterConfigProto = this.dockUIFilter_;
        return dockUIFilterConfigProto == null ? DockUIFilterConfigProto.getDefaultInstance() : dockUIFilterConfigProto;
    }

    private void setDockUIFilter(DockUIFilterConfigProto value) {
        value.getClass();
        this.dockUIFilter_ = value;
    }

    private void mergeDockUIFilter(DockUIFilterConfigProto value) {
        value.getClass();
        DockUIFilterConfigProto dockUIFilterConfigProto = this.dockUIFilter_;
        if (dockUIFilterConfigProto == null || dockUIFilterConfigProto == DockUIFilterConfigProto.getDefaultInstance()) {
            this.dockUIFilter_ = value;
        } else {
            this.dockUIFilter_ = DockUIFilterConfigProto.newBuilder(this.dockUIFilter_).mergeFrom(value).buildPartial();
        }
    }

    private void clearDockUIFilter() {
        this.dockUIFilter_ = null;
    }

    @Override
    public int getOrderCardLayoutValue() {
        return this.orderCardLayout_;
    }

    @Override
    public OrderCardLayoutProto getOrderCardLayout() {
        OrderCardLayoutProto result = OrderCardLayoutProto.forNumber(this.orderCardLayout_);
        return result == null ? OrderCardLayoutProto.UNRECOGNIZED : result;
    }

    private void setOrderCardLayoutValue(int value) {
        this.orderCardLayout_ = value;
    }

    private void setOrderCardLayout(OrderCardLayoutProto value) {
        this.orderCardLayout_ = value.getNumber();
    }

    private void clearOrderCardLayout() {
        this.orderCardLayout_ = 0;
    }

    public static UiConfigProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UiConfigProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UiConfigProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UiConfigProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UiConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UiConfigProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UiConfigProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UiConfigProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UiConfigProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UiConfigProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UiConfigProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UiConfigProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UiConfigProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UiConfigProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\f\u0003\u0007\u0004\t\u0005\f", new Object[]{"numberOfColumnsDisplayed_", "fontSize_", "reverseImageStateWithCategory_", "dockUIFilter_", "orderCardLayout_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UiConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UiConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UiConfigProto defaultInstance = new UiConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UiConfigProto.class, defaultInstance);
    }

    public static UiConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UiConfigProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UiConfigProto, Builder> implements UiConfigProtoOrBuilder {
        private Builder() {
            super(UiConfigProto.DEFAULT_INSTANCE);
        }

        @Override
        public int getNumberOfColumnsDisplayed() {
            return this.instance.getNumberOfColumnsDisplayed();
        }

        public Builder setNumberOfColumnsDisplayed(int value) {
            copyOnWrite();
            ((UiConfigProto) this.instance).setNumberOfColumnsDisplayed(value);
            return this;
        }

        public Builder clearNumberOfColumnsDisplayed() {
            copyOnWrite();
            ((UiConfigProto) this.instance).clearNumberOfColumnsDisplayed();
            return this;
        }

        @Override
        public int getFontSizeValue() {
            return this.instance.getFontSizeValue();
        }

        public Builder setFontSizeValue(int value) {
            copyOnWrite();
            ((UiConfigProto) this.instance).setFontSizeValue(value);
            return this;
        }

        @Override
        public FontSizeProto getFontSize() {
            return this.instance.getFontSize();
        }

        public Builder setFontSize(FontSizeProto value) {
            copyOnWrite();
            ((UiConfigProto) this.instance).setFontSize(value);
            return this;
        }

        public Builder clearFontSize() {
            copyOnWrite();
            ((UiConfigProto) this.instance).clearFontSize();
            return this;
        }

        @Override
        public boolean getReverseImageStateWithCategory() {
            return this.instance.getReverseImageStateWithCategory();
        }

        public Builder setReverseImageStateWithCategory(boolean value) {
            copyOnWrite();
            ((UiConfigProto) this.instance).setReverseImageStateWithCategory(value);
            return this;
        }

        public Builder clearReverseImageStateWithCategory() {
            copyOnWrite();
            ((UiConfigProto) this.instance).clearReverseImageStateWithCategory();
            return this;
        }

        @Override
        public boolean hasDockUIFilter() {
            return this.instance.hasDockUIFilter();
        }

        @Override
        public DockUIFilterConfigProto getDockUIFilter() {
            return this.instance.getDockUIFilter();
        }

        public Builder setDockUIFilter(DockUIFilterConfigProto value) {
            copyOnWrite();
            ((UiConfigProto) this.instance).setDockUIFilter(value);
            return this;
        }

        public Builder setDockUIFilter(DockUIFilterConfigProto.Builder builderForValue) {
            copyOnWrite();
            ((UiConfigProto) this.instance).setDockUIFilter(builderForValue.build());
            return this;
        }

        public Builder mergeDockUIFilter(DockUIFilterConfigProto value) {
            copyOnWrite();
            ((UiConfigProto) this.instance).mergeDockUIFilter(value);
            return this;
        }

        public Builder clearDockUIFilter() {
            copyOnWrite();
            ((UiConfigProto) this.instance).clearDockUIFilter();
            return this;
        }

        @Override
        public int getOrderCardLayoutValue() {
            return this.instance.getOrderCardLayoutValue();
        }

        public Builder setOrderCardLayoutValue(int value) {
            copyOnWrite();
            ((UiConfigProto) this.instance).setOrderCardLayoutValue(value);
            return this;
        }

        @Override
        public OrderCardLayoutProto getOrderCardLayout() {
            return this.instance.getOrderCardLayout();
        }

        public Builder setOrderCardLayout(OrderCardLayoutProto value) {
            copyOnWrite();
            ((UiConfigProto) this.instance).setOrderCardLayout(value);
            return this;
        }

        public Builder clearOrderCardLayout() {
            copyOnWrite();
            ((UiConfigProto) this.instance).clearOrderCardLayout();
            return this;
        }
    }
}

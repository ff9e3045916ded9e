/*
 * Picks body converters by declared type. A RequestBody parameter passes through unchanged.
 * Responses are routed by exact type: ResponseBody is returned unread when ProtoMarker is present
 * and is otherwise buffered and closed, and Void and Unit bodies are closed without being read.
 * Any other type gets null. The mutable protoSupported flag turns off the Unit check for this
 * factory instance after a linkage failure.
 */
package app.net.convert;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import annotations.ProtoMarker;
import core.Unit;
import http.RequestBody;
import http.ResponseBody;

public final class ProtoConverterFactory extends Converter.Factory {

    /**
     * Starts true and is only ever cleared. After that, any type other than ResponseBody and Void
     * yields null without touching Unit.
     */
    public boolean protoSupported = true;

    public ProtoConverterFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        //在赋值 RequestBody 的上下类型兼容时，不添加任何类型转换
        if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            // isAssignableFrom also accepts subclasses of RequestBody, so any body type derived
            // from it passes through as it is.
            return RequestBodyConverter.instance;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        // Identity comparison: only the exact ResponseBody class matches here, and any other Type
        // falls through to the later checks.
        if (type == ResponseBody.class) {
            if (ConverterUtils.isAnnotationPresent(annotations, ProtoMarker.class)) {
                // The body comes back open and unread, so whoever receives it must close it.
                return ResponseBodyConverter.instance;
            } else {
                return BodyReadConverter.instance;
            }
        } else if (type == Void.class) {
            return VoidConverter.instance;
        } else if (protoSupported) {
            // Comparing with Unit.class loads that class. If it is absent at runtime,
            // NoClassDefFoundError is caught here and the flag is cleared so later calls skip this
            // branch.
            try {
                if (type == Unit.class) {
                    return UnitConverter.instance;
                }
            } catch (NoClassDefFoundError ignored) {
                protoSupported = false;
            }
        }
        return null;
    }

    public static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {

        public static final RequestBodyConverter instance = new RequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody value) throws IOException {
            return value;
        }
    }

    public static final class ResponseBodyConverter implements Converter<ResponseBody, ResponseBody> {

        public static final ResponseBodyConverter instance = new ResponseBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            return value;
        }
    }

    public static final class ToStringConverter implements Converter<Object, String> {

        public static final ToStringConverter instance = new ToStringConverter();

        @Override
        public String convert(Object value) throws IOException {
            // A null value throws NullPointerException instead of producing text.
            return value.toString();
        }
    }

    public static final class VoidConverter implements Converter<ResponseBody, Void> {

        public static final VoidConverter instance = new VoidConverter();

        @Override
        public Void convert(ResponseBody value) throws IOException {
            // The body is closed without being read, and callers always receive null.
            value.close();
            return null;
        }
    }

    public static final class BodyReadConverter implements Converter<ResponseBody, Object> {

        public static final BodyReadConverter instance = new BodyReadConverter();

        @Override
        public Object convert(ResponseBody value) throws IOException {
            try {
                // The finally block closes the body whether buffering returns or throws.
                return ConverterUtils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class UnitConverter implements Converter<ResponseBody, Unit> {

        public static final UnitConverter instance = new UnitConverter();

        @Override
        public Unit convert(ResponseBody value) throws IOException {
            // Works like VoidConverter but returns the Unit singleton, so callers that expect a
            // Unit get a non-null value.
            value.close();
            return Unit.INSTANCE;
        }
    }
}

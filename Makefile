# Run by Maven in the compile phase: make JAVA_HOME=<jdk> VERSION=<version>
OUT = target/native

all: $(OUT)/libjavaupm_tca9548a.so $(OUT)/libi2c-dev-stub.so

$(OUT)/libjavaupm_tca9548a.so: src/main/swig/javaupm_tca9548a.i src/main/cpp/tca9548a.hpp src/main/cpp/tca9548a.cxx
	mkdir -p $(OUT) target/swig
	swig -c++ -java -package ixdabex -Isrc/main/cpp -outdir target/swig -o target/swig/javaupm_tca9548a_wrap.cxx $<
	g++ -shared -fPIC -O2 -Isrc/main/cpp -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux \
	  -DVERSION='"$(VERSION)"' -o $@ target/swig/javaupm_tca9548a_wrap.cxx src/main/cpp/tca9548a.cxx

$(OUT)/libi2c-dev-stub.so: stubs/i2c-dev.c
	mkdir -p $(OUT)
	gcc -shared -fPIC -O2 -o $@ $< -ldl

#include "tca9548a.hpp"

#include <cerrno>
#include <cstring>
#include <fcntl.h>
#include <linux/i2c-dev.h>
#include <stdexcept>
#include <sys/ioctl.h>
#include <unistd.h>

using namespace ixdabex;

static void fail(const std::string &what) {
  throw std::runtime_error("TCA9548A: " + what + ": " + strerror(errno));
}

static void checkPort(int port) {
  if (port < TCA9548A_MIN_PORT || port > TCA9548A_MAX_PORT)
    throw std::out_of_range("TCA9548A: port " + std::to_string(port) + " is not from "
                            + std::to_string(TCA9548A_MIN_PORT) + " to " + std::to_string(TCA9548A_MAX_PORT));
}

TCA9548A::TCA9548A(int bus, uint8_t devAddr) {
  std::string dev = "/dev/i2c-" + std::to_string(bus);
  if ((m_fd = open(dev.c_str(), O_RDWR)) < 0)
    fail("open " + dev);
  if (ioctl(m_fd, I2C_SLAVE, devAddr) < 0) {
    int err = errno;
    close(m_fd);
    errno = err;
    fail("address " + std::to_string(devAddr) + " on " + dev);
  }
}

TCA9548A::~TCA9548A() {
  close(m_fd);
}

bool TCA9548A::getPort(int port) {
  checkPort(port);
  return readRegister() & (1 << port);
}

void TCA9548A::setPort(int port, TCA9548A_PORT_STATE state, TCA9548A_PORT_MODE mode) {
  checkPort(port);
  uint8_t value = mode == INCLUSIVE ? readRegister() & ~(1 << port) : TCA9548A_NO_PORTS;
  if (state == ENABLED)
    value |= 1 << port;
  writeRegister(value);
}

void TCA9548A::disableAllPorts() {
  writeRegister(TCA9548A_NO_PORTS);
}

void TCA9548A::enableAllPorts() {
  writeRegister(TCA9548A_ALL_PORTS);
}

uint8_t TCA9548A::readRegister() {
  uint8_t value;
  if (read(m_fd, &value, 1) != 1)
    fail("read");
  return value;
}

void TCA9548A::writeRegister(uint8_t value) {
  if (write(m_fd, &value, 1) != 1)
    fail("write");
}

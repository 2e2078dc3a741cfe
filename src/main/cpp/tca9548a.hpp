#pragma once

#include <cstdint>
#include <string>

#define TCA9548A_I2C_BUS 0
#define TCA9548A_DEFAULT_ADDR 0x70
#define TCA9548A_NO_PORTS 0x00
#define TCA9548A_ALL_PORTS 0xFF
#define TCA9548A_MIN_PORT 0
#define TCA9548A_MAX_PORT 7

namespace ixdabex {

class TCA9548A {
public:
  enum TCA9548A_PORT_STATE { DISABLED = 0, ENABLED = 1 };
  enum TCA9548A_PORT_MODE { EXCLUSIVE = 0, INCLUSIVE = 1 };

  TCA9548A(int bus, uint8_t devAddr = TCA9548A_DEFAULT_ADDR);
  ~TCA9548A();

  std::string name() { return "TCA9548A"; }
  bool getPort(int port);
  void setPort(int port, TCA9548A_PORT_STATE state, TCA9548A_PORT_MODE mode);
  void disableAllPorts();
  void enableAllPorts();

private:
  int m_fd;
  uint8_t readRegister();
  void writeRegister(uint8_t value);
};

}

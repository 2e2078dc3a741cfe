/* Stand-in for the Linux i2c-dev driver and a TCA9548A, for machines with no I2C bus. Loaded with
   LD_PRELOAD, it answers open, ioctl, read, write and close on /dev/i2c-0 to /dev/i2c-15, with a
   switch at each address 0x70 to 0x77 of each bus, and hands every other call on to libc. */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <errno.h>
#include <fcntl.h>
#include <linux/i2c-dev.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#define BUSES 16
#define FDS 4096

static unsigned char registers[BUSES][8];
static int bus_of[FDS]; /* bus + 1 for a descriptor opened here, 0 for any other */
static int addr_of[FDS];

static int ours(int fd) {
  return fd >= 0 && fd < FDS && bus_of[fd];
}

static unsigned char *chip(int fd) {
  if (addr_of[fd] >= 0x70 && addr_of[fd] <= 0x77)
    return &registers[bus_of[fd] - 1][addr_of[fd] - 0x70];
  errno = ENXIO;
  return NULL;
}

int open(const char *path, int flags, ...) {
  static int (*next)(const char *, int, ...);
  int bus, end = 0, mode = 0;
  if (flags & (O_CREAT | O_TMPFILE)) {
    va_list ap;
    va_start(ap, flags);
    mode = va_arg(ap, int);
    va_end(ap);
  }
  if (!next)
    next = dlsym(RTLD_NEXT, "open");
  if (sscanf(path, "/dev/i2c-%d%n", &bus, &end) != 1 || path[end])
    return next(path, flags, mode);
  if (bus < 0 || bus >= BUSES) {
    errno = ENOENT;
    return -1;
  }
  int fd = next("/dev/null", O_RDWR);
  if (fd >= 0 && fd < FDS) {
    bus_of[fd] = bus + 1;
    addr_of[fd] = 0;
  }
  return fd;
}

int ioctl(int fd, unsigned long request, ...) {
  static int (*next)(int, unsigned long, ...);
  va_list ap;
  va_start(ap, request);
  void *arg = va_arg(ap, void *);
  va_end(ap);
  if (ours(fd) && request == I2C_SLAVE) {
    addr_of[fd] = (int)(long)arg;
    return 0;
  }
  if (!next)
    next = dlsym(RTLD_NEXT, "ioctl");
  return next(fd, request, arg);
}

ssize_t read(int fd, void *buf, size_t count) {
  static ssize_t (*next)(int, void *, size_t);
  if (ours(fd)) {
    unsigned char *reg = chip(fd);
    if (!reg)
      return -1;
    memset(buf, *reg, count);
    return count;
  }
  if (!next)
    next = dlsym(RTLD_NEXT, "read");
  return next(fd, buf, count);
}

ssize_t write(int fd, const void *buf, size_t count) {
  static ssize_t (*next)(int, const void *, size_t);
  if (ours(fd)) {
    unsigned char *reg = chip(fd);
    if (!reg)
      return -1;
    if (count)
      *reg = ((const unsigned char *)buf)[count - 1];
    return count;
  }
  if (!next)
    next = dlsym(RTLD_NEXT, "write");
  return next(fd, buf, count);
}

int close(int fd) {
  static int (*next)(int);
  if (ours(fd))
    bus_of[fd] = 0;
  if (!next)
    next = dlsym(RTLD_NEXT, "close");
  return next(fd);
}

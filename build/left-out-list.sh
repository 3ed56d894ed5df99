#!/usr/bin/env bash
# Prints build/left-out.txt as the README's list; --write puts it into README.md between the markers;
# --check fails when README.md's list differs.
set -euo pipefail
cd "$(dirname "$0")/.."
list() {
  grep -v '^#' build/left-out.txt | sed '/^\s*$/d' | sort | while IFS=$'\t' read -r path why; do
    printf -- '- `%s`: %s\n' "$path" "$why"
  done
}
if [ "${1:-}" = --check ]; then
  if ! diff <(list) <(sed -n '/^<!-- left-out:begin -->$/,/^<!-- left-out:end -->$/p' README.md | sed '1d;$d') >/dev/null; then
    echo "README.md's left-out list differs from build/left-out.txt: run build/left-out-list.sh and paste it between the markers"
    exit 1
  fi
  echo "README's left-out list matches the build"
elif [ "${1:-}" = --write ]; then
  { sed -n '1,/^<!-- left-out:begin -->$/p' README.md; list; sed -n '/^<!-- left-out:end -->$/,$p' README.md; } > README.md.new
  mv README.md.new README.md
else
  list
fi
